/*
 * Follows the user through the app under Robolectric: start screen, name entry, the generated card
 * and its share controls. Helpers build each screen from the intent the previous screen started,
 * read the package-named preferences and unwrap share choosers. Held interstitials live in static
 * slots, so tests clear them before and after screens load; clicks then navigate instead of
 * showing an ad, except where a held ad is the subject.
 */
package com.mivora.nik.yournamefact;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsdk.FullScreenCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import interstitial.FullScreenAd;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** The user's path from the start screen to the shared card and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserPathTest {
    /**
     * Relative to external storage; it matches the app_name, StatusImage and a1.jpg path that
     * ImageSaver writes when app_name is the shown title.
     */
    static final String CARD = "Your Name Fact/StatusImage/a1.jpg";

    @Before
    public void noHeldAds() {
        MainActivity.interstitialAd = null;
        MainActivity2.interstitialAd = null;
        MainActivitySrart.interstitialAd = null;
    }

    /**
     * Fails unless the next started intent targets type, then launches that class with the same
     * intent so its extras arrive.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The file is named after the package; the name and gender keys that MainActivity stores are
     * read from it.
     */
    static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    /** Submits a name with the gender of the given label on a fresh name screen. */
    static MainActivity submit(String name, String gender) {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the screen's own interstitial load land before the slot is cleared; clearing
        // it earlier would be overwritten.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity.interstitialAd = null;
        ((EditText) screen.findViewById(R.id.usernameTv)).setText(name);
        // Checks only the button whose label equals gender and unchecks the rest.
        for (int i = 0; i < screen.radioGroup.getChildCount(); i++) {
            RadioButton button = (RadioButton) screen.radioGroup.getChildAt(i);
            button.setChecked(button.getText().toString().equals(gender));
        }
        screen.findViewById(R.id.imageView).performClick();
        return screen;
    }

    static MainActivity2 card(String name, int gender) {
        // Writes the keys the name screen stores, gender 0 for Male and 1 for Female, so a card
        // can be opened without the name screen.
        prefs().edit().putString("Stringgggg", name).putInt("DatabaseFlag3", gender).commit();
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    static Intent shared(Activity card) {
        Intent chooser = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share actions go through a chooser; the real send intent is its EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    public void userStartsEntersNameReadsAndSharesCard() throws Exception {
        Activity start = StartScreenTest.launch();
        // Granting before the click makes the start control navigate instead of requesting
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        start.findViewById(R.id.start).performClick();
        MainActivity nameScreen = next(start, MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing again after idling stops the freshly loaded ad from taking the place of the
        // card navigation.
        MainActivity.interstitialAd = null;

        ((EditText) nameScreen.findViewById(R.id.usernameTv)).setText("Priya");
        nameScreen.findViewById(R.id.imageView).performClick();
        MainActivity2 card = next(nameScreen, MainActivity2.class);
        String title = ((TextView) card.findViewById(R.id.messageView)).getText().toString();
        // The title is the name plus one emoji; emojis outside the basic plane take two chars,
        // hence the name's length plus 2.
        assertTrue(title, title.startsWith("Priya") && title.length() == "Priya".length() + 2);

        card.findViewById(R.id.shareButton5).performClick();
        Intent send = shared(card);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Your Name Fact", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("App is Here https://app.example/get", send.getStringExtra(Intent.EXTRA_TEXT));
        // The stream is a content URI under the provider authority, with the space in the folder
        // name percent-encoded, and read permission is granted.
        assertEquals(Uri.parse("content://lazzy.lover.liker.provider/external_files/Your%20Name%20Fact/StatusImage/a1.jpg"),
                send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File image = new File(Environment.getExternalStorageDirectory(), CARD);
        byte[] jpeg = Files.readAllBytes(image.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // 0xFF 0xD8 opens every JPEG file, and the decoded width equals main_content's, showing
        // that this view was what got saved.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals(card.findViewById(R.id.main_content).getWidth(), saved.getWidth());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(image.getPath()));

        // This control opens a link directly, not through a chooser.
        card.findViewById(R.id.shareButton1).performClick();
        Intent link = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://profile.example/invite", link.getDataString());
    }

    @Test
    public void startControlWithoutPermissionOnlyRequestsIt() throws Exception {
        Activity start = StartScreenTest.launch();
        start.findViewById(R.id.start).performClick();
        // Without the grant, the click starts only the permission request and nothing after it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(start).getNextStartedActivity().getAction());
        assertNull(shadowOf(start).getNextStartedActivity());
        assertArrayEquals(new String[]{"android.permission.READ_MEDIA_IMAGES"},
                shadowOf(start).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void genderLabelPicksStoredFlagAndCardLines() {
        MainActivity nameScreen = submit("Arjun", "Male");
        // Male stores 0 and Female stores 1 under DatabaseFlag3.
        assertEquals(0, prefs().getInt("DatabaseFlag3", -1));
        assertEquals("Arjun", prefs().getString("Stringgggg", null));
        MainActivity2 boyCard = next(nameScreen, MainActivity2.class);
        submit("Meera", "Female");
        assertEquals(1, prefs().getInt("DatabaseFlag3", -1));
        // The second card is built from preferences rather than from the name screen's intent, so
        // both gender paths get checked.
        MainActivity2 girlCard = card("Meera", 1);

        int[] lines = {R.id.messageView2, R.id.messageView3, R.id.messageView4, R.id.messageView5, R.id.messageView6};
        String[][] boy = {boyCard.boyPhrases, boyCard.boyDescriptions, boyCard.boyQualities, boyCard.boyCompliments, boyCard.boyTraits};
        String[][] girl = {girlCard.girlPhrases, girlCard.girlDescriptions, girlCard.girlQualities, girlCard.girlCompliments, girlCard.girlTraits};
        // Each of the five lines must come from the matching boy or girl array, in this order.
        for (int i = 0; i < lines.length; i++) {
            assertTrue(Arrays.asList(boy[i]).contains(((TextView) boyCard.findViewById(lines[i])).getText().toString()));
            assertTrue(Arrays.asList(girl[i]).contains(((TextView) girlCard.findViewById(lines[i])).getText().toString()));
        }
        String boyTitle = ((TextView) boyCard.findViewById(R.id.messageView)).getText().toString();
        String girlTitle = ((TextView) girlCard.findViewById(R.id.messageView)).getText().toString();
        assertTrue(Arrays.stream(boyCard.boyEmojis).anyMatch(emoji -> boyTitle.equals("Arjun" + new String(Character.toChars(emoji)))));
        assertTrue(Arrays.stream(girlCard.girlEmojis).anyMatch(emoji -> girlTitle.equals("Meera" + new String(Character.toChars(emoji)))));
    }

    @Test
    public void shortNameOnlyToastsAndClearEmptiesField() {
        // A two-letter name is rejected: a toast, no preferences written and no navigation.
        MainActivity nameScreen = submit("Al", "Male");
        assertEquals("Please Enter name Valid Name", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("Stringgggg") || prefs().contains("DatabaseFlag3"));
        assertNull(shadowOf(nameScreen).getNextStartedActivity());

        // The second image control empties the name field.
        nameScreen.findViewById(R.id.imageView2).performClick();
        assertEquals("", ((EditText) nameScreen.findViewById(R.id.usernameTv)).getText().toString());
    }

    @Test
    public void heldInterstitialIsShownAndClearedInsteadOfCard() {
        MainActivity nameScreen = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] shown = new boolean[1];
        FullScreenAd held = new FullScreenAd("unit");
        held.setFullScreenCallback(new FullScreenCallback() {
            @Override
            public void onShown() {
                shown[0] = true;
            }
        });
        // Set after the screen's own load, so this ad with its observing callback is the one held.
        MainActivity.interstitialAd = held;
        ((EditText) nameScreen.findViewById(R.id.usernameTv)).setText("Priya");
        nameScreen.findViewById(R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown[0]);
        assertNull(MainActivity.interstitialAd);
        assertNull(shadowOf(nameScreen).getNextStartedActivity());
        // The name is still saved, although the ad is shown in place of the card.
        assertEquals("Priya", prefs().getString("Stringgggg", null));
    }

    @Test
    public void eachShareControlTargetsItsAppAndToastsWhenMissing() {
        MainActivity2 card = card("Priya", 1);
        int[] controls = {R.id.shareButton6, R.id.shareButton4, R.id.shareButton3};
        String[] packages = {"com.whatsapp", "com.instagram.android", "com.facebook.katana"};
        String[] toasts = {"Whatsapp not installed", "Instagram not installed", "Facebook not installed"};
        for (int i = 0; i < controls.length; i++) {
            card.findViewById(controls[i]).performClick();
            // Each control's send intent is restricted to its app's package.
            assertEquals(packages[i], shared(card).getPackage());
        }
        // From here Robolectric starts only activities it can resolve, so with none of the apps
        // present each click fails and the screen toasts instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int i = 0; i < controls.length; i++) {
            card.findViewById(controls[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void failedSaveSharesNothing() throws Exception {
        MainActivity2 card = card("Priya", 0);
        // Replacing the status folder with a plain file makes the save fail, so no share starts
        // and the failure is logged under TAG.
        new File(card.statusDir, "a1.jpg").delete();
        assertTrue(card.statusDir.delete() && card.statusDir.createNewFile());
        card.findViewById(R.id.shareButton5).performClick();
        assertNull(shadowOf(card).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("Oops! Image could not be saved.")));
    }

    @Test
    public void backOnCardShowsHeldAdElseFinishesAndBackOnNameScreenFinishes() {
        MainActivity2 plain = card("Priya", 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared after idling, so back finds no held ad and finishes the card.
        MainActivity2.interstitialAd = null;
        plain.onBackPressed();
        assertTrue(plain.isFinishing());

        MainActivity2 withAd = card("Priya", 0);
        boolean[] shown = new boolean[1];
        // With a held ad, back shows it; the test checks only that it was shown.
        MainActivity2.interstitialAd = new FullScreenAd("unit");
        MainActivity2.interstitialAd.setFullScreenCallback(new FullScreenCallback() {
            @Override
            public void onShown() {
                shown[0] = true;
            }
        });
        withAd.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown[0]);

        MainActivity nameScreen = Robolectric.buildActivity(MainActivity.class).setup().get();
        nameScreen.onBackPressed();
        assertTrue(nameScreen.isFinishing());
    }
}
