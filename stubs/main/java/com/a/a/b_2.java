// Stand-in for a third-party in-app rating/feedback dialog library (no artifact here). It asks
// for a star rating and a written feedback; the feedback is handed to the listener when the user
// sends it. Nothing is sent anywhere by the dialog itself.
package com.a.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class b_2 extends Dialog {

    /** Receives the feedback the user wrote. */
    public interface c_3 {
        void a(String feedback);
    }

    private final c_3 listener;
    EditText feedbackField;
    Button sendButton;

    b_2(Context context, c_3 listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        RatingBar ratingBar = new RatingBar(getContext());
        ratingBar.setNumStars(5);
        feedbackField = new EditText(getContext());
        sendButton = new Button(getContext());
        sendButton.setText("Send");
        sendButton.setOnClickListener(view -> send());
        layout.addView(ratingBar);
        layout.addView(feedbackField);
        layout.addView(sendButton);
        setContentView(layout);
    }

    /** Hands a non-empty feedback to the listener, then closes. */
    void send() {
        String feedback = feedbackField.getText().toString().trim();
        if (listener != null && !feedback.isEmpty()) {
            listener.a(feedback);
        }
        dismiss();
    }

    /** Builds the dialog. */
    public static class a_2 {
        private final Context context;
        private c_3 listener;

        public a_2(Context context) {
            this.context = context;
        }

        /**
         * Options of the library's own look and timing; this stand-in has a single look and shows
         * whenever it is asked to, so they change nothing.
         */
        public a_2 a() {
            return this;
        }

        public a_2 b() {
            return this;
        }

        /** Sets who receives the written feedback. */
        public a_2 a(c_3 listener) {
            this.listener = listener;
            return this;
        }

        public b_2 c() {
            return new b_2(context, listener);
        }
    }
}
