/*
 * Maps each app in the family to the intent action that launches it and to its Google Play and
 * Amazon store URIs. The values are fixed per constant and never change after construction.
 * PromoActivity reads only the braviTro constant: its action to detect and start the installed
 * app, and its market URI to open the store page.
 */
package de.bravitro.droid.promo;

public enum BraviTroApp {

  braviTro("de.bravitro.droid.action.MAIN",
      "market://details?id=de.bravitro.droid",
      "amzn://apps/android?asin=B00HLK1GSW"),

  braviTroFlash("de.bravitro.droid.flash.action.MAIN",
      "market://details?id=de.bravitro.droid.flash",
      "amzn://apps/android?asin=B00L0GQ7UK"),

  braviTroPayPro("de.bravitro.droid.pay.pro.action.MAIN",
      "market://details?id=de.bravitro.droid.pay.pro",
      "amzn://apps/android?asin=B00xxxxxxx"),

  braviTroPlusUnlimited("de.bravitro.droid.plus.unlimited.action.MAIN",
      "market://details?id=de.bravitro.droid.plus.unlimited",
      "amzn://apps/android?asin=B00xxxxxxx"),

  braviTroPlusChord("de.bravitro.droid.plus.chord.action.MAIN",
      "market://details?id=de.bravitro.droid.plus.chord",
      "amzn://apps/android?asin=B00xxxxxxx"),

  braviTroPlusMetro("de.bravitro.droid.plus.metro.action.MAIN",
      "market://details?id=de.bravitro.droid.plus.metro",
      "amzn://apps/android?asin=B00xxxxxxx"),

  braviTroPlusRhythm("de.bravitro.droid.plus.rhythm.action.MAIN",
      "market://details?id=de.bravitro.droid.plus.rhythm",
      "amzn://apps/android?asin=B00xxxxxxx"),

  braviTroPlusScale("de.bravitro.droid.plus.scale.action.MAIN",
      "market://details?id=de.bravitro.droid.plus.scale",
      "amzn://apps/android?asin=B00xxxxxxx"),

  braviTroPlusSongbook("de.bravitro.droid.plus.songbook.action.MAIN",
      "market://details?id=de.bravitro.droid.plus.songbook",
      "amzn://apps/android?asin=B00xxxxxxx"),

  braviTroPlusToneGen("de.bravitro.droid.plus.tonegen.action.MAIN",
      "market://details?id=de.bravitro.droid.plus.tonegen",
      "amzn://apps/android?asin=B00xxxxxxx"),

  braviTroPlusTuner("de.bravitro.droid.plus.tuner.action.MAIN",
      "market://details?id=de.bravitro.droid.plus.tuner",
      "amzn://apps/android?asin=B00xxxxxxx");

  /**
   * Implicit intent action. launchRedirect resolves it through the package manager, so it only
   * leads somewhere if an installed app declares a matching intent filter.
   */
  private final String action;
  /**
   * A market: scheme URI opened with ACTION_VIEW. It needs a store app on the device to handle it,
   * and openMarketPage swallows any failure to start one.
   */
  private final String marketUrl;
  /**
   * An amzn: scheme URI, stored per constant alongside the Google Play one.
   */
  private final String amazonUrl;
  
  /**
   * Enum constructors run once per constant when the class loads, so each constant gets exactly
   * the three strings listed above it.
   */
  private BraviTroApp(String action, String marketUrl,
      String amazonUrl) {
    this.action = action;
    this.marketUrl = marketUrl;
    this.amazonUrl = amazonUrl;
  }

  public String getAction() {
    return action;
  }

  public String getMarketUrl() {
    return marketUrl;
  }
}
