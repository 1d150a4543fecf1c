/*
 * Declares how a list view holding DATA items is read, replaced, redrawn as a whole, scrolled to
 * an item and redrawn for one cell.
 */
package com.calnetor.common_view.inter.view;

import java.util.List;

public interface IListView<DATA> {

    List<DATA> getList();

    void setList(List<DATA> list);

    void notifyDataSetChanged();

    void scrollToPosition(int position);

    void refreshCell(int position);
}
