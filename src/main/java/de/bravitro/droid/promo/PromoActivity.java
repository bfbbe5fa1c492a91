/*
 * Base screen that promotes the main app. Subclasses supply resource IDs for the layout, text
 * view, HTML string, image and button. onCreate inflates the layout, renders the HTML with
 * clickable links, and makes the image and the button open the store page. Subclasses call
 * launchRedirect after onCreate to forward to the installed main app instead.
 */
package de.bravitro.droid.promo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PromoActivity extends Activity {

  protected abstract int getButtonId();

  protected abstract int getImageViewId();

  protected abstract int getHtmlResId();

  protected abstract int getTextViewId();

  protected abstract int getLayoutId();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before the findViewById calls, which would otherwise return null and fail on the
    // setters below.
    setContentView(getLayoutId());
    TextView textView = findViewById(getTextViewId());
    // Without this, anchor tags in the HTML would render but ignore taps.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    textView.setText(Html.fromHtml(getResources().getString(
        getHtmlResId())));

    // Both the image and the button open the market page
    View.OnClickListener downloadListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          openMarketPage();
        } catch (Exception e) {
          // NOP
        }
      }
    };
    ImageView imageView = findViewById(getImageViewId());
    imageView.setOnClickListener(downloadListener);
    Button download = findViewById(getButtonId());
    download.setOnClickListener(downloadListener);

  }

  protected void openMarketPage() {

    // Google
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri
          .parse(BraviTroApp.braviTro.getMarketUrl()));
      // NO_HISTORY drops the store activity from the back stack once the user leaves it.
      // NEW_DOCUMENT gives it its own entry in recents.
      intent
          .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
              | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
      startActivity(intent);
    } catch (Exception e) {
      // NOP
    }
  }

  protected void launchRedirect(String originTag) {
    Intent intent = new Intent(BraviTroApp.braviTro.getAction());
    if (originTag != null) {
      intent.putExtra("redirectActivitiy", originTag);
    }
    // Starting an unresolved implicit intent throws, so the redirect only happens when some
    // activity matches.
    if (getPackageManager().queryIntentActivities(intent, 0)
        .size() > 0) {
      startActivity(intent);
      finish();
      // Ends the whole process, not just this activity, so no part of the promo app stays running.
      android.os.Process.killProcess(android.os.Process.myPid());
    }
  }
}
