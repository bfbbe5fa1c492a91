/*
 * Robolectric tests of the launcher activity, which behaves in one of two ways. If nothing answers
 * the host app's MAIN action, the activity shows a promo and links to the host's market page. If
 * an activity is registered for that action, it redirects there, finishes and kills its own
 * process. Each test starts the activity through launch().
 */
package de.bravitro.droid.plug.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Process;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class PlugTunerActivityTest {

  private final Application application = RuntimeEnvironment.getApplication();

  /**
   * Resolves the launch intent the manifest declares for this package and asserts that it targets
   * PlugTunerActivity, so the tests go through the real entry point. setup() then runs the
   * activity through create, start and resume.
   */
  private PlugTunerActivity launch() {
    Intent intent = application.getPackageManager()
        .getLaunchIntentForPackage(application.getPackageName());
    assertEquals(PlugTunerActivity.class.getName(),
        intent.getComponent().getClassName());
    return Robolectric.buildActivity(PlugTunerActivity.class, intent)
        .setup().get();
  }

  @Test
  public void startShowsPromo() {
    PlugTunerActivity activity = launch();
    TextView text = activity.findViewById(R.id.text);
    assertEquals("BraviTro Tuner is a plug-in of BraviTro and needs it to run."
        + " Get BraviTro first.", text.getText().toString());
    // Only the first span is checked, so the promo text must carry at least one link.
    URLSpan[] links = text.getUrls();
    assertEquals("market://details?id=de.bravitro.droid", links[0].getURL());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void imageAndButtonOpenMarketPage() {
    PlugTunerActivity activity = launch();
    // The flags are compared through a mask, so other flags the activity adds don't fail the test.
    int flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
    // Each view is clicked in turn and must start its own view intent.
    for (int id : new int[] {R.id.download, R.id.image}) {
      activity.findViewById(id).performClick();
      Intent started = shadowOf(application).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, started.getAction());
      assertEquals(Uri.parse("market://details?id=de.bravitro.droid"),
          started.getData());
      assertEquals(flags, started.getFlags() & flags);
    }
    // With checkActivities on, a start only goes through if some activity resolves the intent. No
    // market app is registered here, so the click must start nothing and not throw.
    shadowOf(application).checkActivities(true);
    activity.findViewById(R.id.download).performClick();
    assertNull(shadowOf(application).getNextStartedActivity());
  }

  @Test
  public void redirectsToBraviTro() throws Exception {
    // A fake host activity answers the MAIN action with the DEFAULT category, which implicit
    // intent resolution requires.
    ComponentName braviTro = new ComponentName("de.bravitro.droid",
        "de.bravitro.droid.BraviTroActivity");
    IntentFilter filter = new IntentFilter("de.bravitro.droid.action.MAIN");
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    ShadowPackageManager packageManager =
        shadowOf(application.getPackageManager());
    packageManager.addActivityIfNotPresent(braviTro);
    packageManager.addIntentFilterForActivity(braviTro, filter);
    PlugTunerActivity activity = launch();
    Intent started = shadowOf(application).getNextStartedActivity();
    assertEquals("de.bravitro.droid.action.MAIN", started.getAction());
    assertEquals("tuner", started.getStringExtra("redirectActivitiy"));
    // A redirect starts exactly one activity.
    assertNull(shadowOf(application).getNextStartedActivity());
    assertTrue(activity.isFinishing());
    // ShadowProcess records the self-kill instead of ending the test JVM.
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
  }
}
