/*
 * A clickable text span that opens a local asset page in WebViewActivity under a fixed title. The
 * protected constructor lets subclasses such as PrivacySpan change the title and page while
 * keeping the same look and click handling.
 */
package app.core.main.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.activity.WebViewActivity;

/**
 * A link to the user agreement page, drawn in the theme colour without an underline. Subclasses
 * open another page the same way.
 */
public class UserAgreementSpan extends ClickableSpan {
    public final Context context;
    public final String title;
    public final String url;

    public UserAgreementSpan(Context context) {
        this(context, "用户使用协议", "file:///android_asset/protocol.html");
    }

    protected UserAgreementSpan(Context context, String title, String url) {
        this.context = context;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.launch(context, title, url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super first applies the default link colour and underline. The two lines after it
        // override both, so they must stay after the super call.
        super.updateDrawState(ds);
        ds.setColor(context.getResources().getColor(R.color.themeColor));
        ds.setUnderlineText(false);
    }
}
