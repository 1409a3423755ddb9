package com.sydarix.miwanland.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.ui.web.WebActivity;

import app.image.AppConstants;

/**
 * Text that names the app's agreements; each agreement title inside it is a link that opens the
 * agreement in WebActivity.
 */
public class AgreementTextView extends AppCompatTextView {

    public AgreementTextView(Context context) {
        super(context);
    }

    public AgreementTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AgreementTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The login consent line: links the user agreement and the privacy policy.
     */
    public void setLauncher(String text) {
        SpannableString span = new SpannableString(text);
        link(span, R.string.launcher_user_agreement, AppConstants.AGXUN_URL);
        link(span, R.string.launcher_privacy_policy_zmn, AppConstants.PRIVACY_POLICY_URL);
        show(span);
    }

    /**
     * The first-start privacy notice: also links the analytics SDK's policy.
     */
    public void setPrivacyAgreement(String text) {
        SpannableString span = new SpannableString(text);
        link(span, R.string.launcher_user_agreement, AppConstants.AGXUN_URL);
        link(span, R.string.launcher_privacy_policy_zmn, AppConstants.PRIVACY_POLICY_URL);
        link(span, R.string.launcher_privacy_policy_ym, AppConstants.UMENG_POLICY_URL);
        show(span);
    }

    public void setLogoutAgreement(String text) {
        setText(text);
    }

    private void show(SpannableString span) {
        setText(span);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Makes the first occurrence of the title string a link to url; absent titles are skipped.
     */
    private void link(SpannableString span, int titleRes, final String url) {
        final String title = getContext().getString(titleRes);
        int start = span.toString().indexOf(title);
        if (title.isEmpty() || start < 0) {
            return;
        }
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(widget.getContext(), WebActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                widget.getContext().startActivity(intent);
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
