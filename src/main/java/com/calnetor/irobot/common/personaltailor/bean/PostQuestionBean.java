/*
 * Request body carrying the answers, with paging defaults of page 1, 100 items, DESC order and
 * empty orderBy.
 */
package com.calnetor.irobot.common.personaltailor.bean;

import java.util.List;

//问题接口
public class PostQuestionBean {
    public String orderBy = "";
    public String order = "DESC";
    public int pageNum = 1;
    public int pageSize = 100;
    public List<AnswersBean> answers;

    public PostQuestionBean(List<AnswersBean> answers) {
        this.answers = answers;
    }
}
