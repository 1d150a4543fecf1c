/*
 * Collects free-text feedback and sends it through CloudManager. loadLayout binds the title bar,
 * the text box and the two buttons. onResume focuses the box and opens the soft keyboard. The
 * commit button trims the text, rejects blank input and submits it, closing the screen only on a
 * successful response. A new CloudManager is created for each submit, and the latest one has its
 * requests cancelled in onDestroy.
 */
package com.calnetor.irobot.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.manager.CloudManager;
import com.calnetor.irobot.volley.response.FeedbackResponse;
import com.calnetor.irobot.widgets.TitleBar;

import java.util.Timer;
import java.util.TimerTask;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        loadLayout();

    }

    @Override
    protected void onResume() {

        super.onResume();
        // Focus is requested again on every resume, so the box is ready each time the screen
        // returns to the foreground.
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        content.requestFocus();
        // Show the soft keyboard after a short delay so the view is ready for input
        Timer timer = new Timer();
        // The task runs on the Timer's own thread once the 998 ms delay has passed, and a new
        // Timer is created on each resume.
        timer.schedule(new TimerTask() {

            public void run() {
                InputMethodManager inputManager = (InputMethodManager) content
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(content, 0);
            }

        }, 998);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null until the first submit, so the check covers leaving without sending anything.
        if (cloudManager != null) {
            cloudManager.cancelAllRequests();
        }
    }

    private CloudManager cloudManager;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_feedback:
                finish();
                break;
            case R.id.commit_feedback:
                // The text is trimmed, so whitespace-only input counts as empty and is rejected.
                String feedbackCoontent = content.getText().toString().trim();
                if (feedbackCoontent.isEmpty()) {
                    Toast.makeText(this, "不能为空", Toast.LENGTH_LONG).show();
                } else {
                    // Each submit replaces the field with a fresh manager; onDestroy cancels
                    // through whichever one is stored last.
                    cloudManager = new CloudManager();
                    cloudManager.requestFeedback(feedbackCoontent,
                            new Response.Listener<FeedbackResponse>() {

                                @Override
                                public void onResponse(FeedbackResponse response) {
                                    // There are two failure paths. A response that arrives but
                                    // reports isSuccessful false shows the response's message,
                                    // while a transport error shows the VolleyError message. In
                                    // both cases the screen stays open for another try.
                                    if (response.isSuccessful()) {
                                        Toast.makeText(FeedbackActivity.this, "发送反馈成功", Toast.LENGTH_LONG).show();
                                        finish();
                                    } else {
                                        Toast.makeText(FeedbackActivity.this, "发送反馈失败：" + response.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            }, new Response.ErrorListener() {

                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Toast.makeText(FeedbackActivity.this, "发送反馈失败：" + error.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean containsFragment() {
        return false;
    }

    @Override
    public String getPageName() {
        return "用户反馈";
    }

    /**
     * Assigned in loadLayout during onCreate, which runs before onResume and onClick read it.
     */
    private EditText content;

    private void loadLayout() {
        TitleBar title = (TitleBar) findViewById(R.id.title_bar);
        title.setTitle("我要反馈");
        title.setBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        content = (EditText) findViewById(R.id.feedback_content);
        findViewById(R.id.cancel_feedback).setOnClickListener(this);
        findViewById(R.id.commit_feedback).setOnClickListener(this);
    }
}
