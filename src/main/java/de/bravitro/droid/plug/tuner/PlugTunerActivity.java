/*
 * Shows a promo screen built from this package's layout, image, button and HTML text resources. If
 * the main app is installed, it hands off to that app with the tag "tuner" and ends.
 */
package de.bravitro.droid.plug.tuner;

import android.os.Bundle;

import de.bravitro.droid.promo.PromoActivity;

public class PlugTunerActivity extends PromoActivity {

  @Override
  protected int getButtonId() {
    return R.id.download;
  }

  @Override
  protected int getImageViewId() {
    return R.id.image;
  }

  @Override
  protected int getHtmlResId() {
    return R.string.text;
  }

  @Override
  protected int getTextViewId() {
    return R.id.text;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.plug;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after the promo screen is built. If the main app's action resolves, this process is
    // killed; otherwise the promo stays visible.
    launchRedirect("tuner");
  }
}
