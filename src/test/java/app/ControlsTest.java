/*
 * Drives ClickDispatcher actions 2 to 7 against their targets and checks the app.window
 * controllers under Robolectric. The first test builds one target per action and asserts the state
 * each click leaves. The second sets bar appearance flags through LightNavigationBarController,
 * then shows the keyboard through the legacy path and through ImeInsetsController's three
 * fallbacks. Those calls are observed with a recording proxy and Robolectric's InputMethodManager
 * shadow.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.ads.ClickDispatcher;
import app.window.ImeInsetsController;
import app.window.LegacyWindowController;
import app.window.LightNavigationBarController;

import com.google.android.material.datepicker.j_2;

import common.Delegate;

import dialog.DialogController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import menu.ExpandableItem;

import modes.ModeController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import overlay.OverlayController;

import toolbar.ExpandedItemPresenter;

/** ClickDispatcher's other actions and the app.window controllers. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    /**
     * Passes null as the clicked view, so the tested actions must not read it.
     */
    static void click(Object target, int action) {
        new ClickDispatcher(target, action).onClick(null);
    }

    @Test
    public void dispatcherClosesOverlayTogglesSelectorDismissesDialogFinishesModeCollapsesToolbar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OverlayController overlay = new OverlayController(activity);
        // Action 2 moves the overlay to state 2 and finishes the activity it holds.
        click(overlay, 2);
        assertEquals(2, overlay.state);
        assertTrue(activity.isFinishing());

        j_2 calendar = new j_2();
        // Pairs of b0 before and after action 3: 1 and 2 swap, while 0 and 3 stay unchanged.
        int[][] selectors = {{1, 2}, {2, 1}, {0, 0}, {3, 3}};
        for (int[] selector : selectors) {
            calendar.b0 = selector[0];
            click(calendar, 3);
            assertEquals(selector[1], calendar.b0);
        }

        Dialog dialog = new Dialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        click(new DialogController(dialog), 4);
        // Dismissal is asserted only after idling the main looper, so it may arrive through a
        // posted message.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        ModeController mode = new ModeController();
        click(mode, 5);
        assertTrue(mode.finished);

        Toolbar toolbar = new Toolbar();
        // Action 6 runs first with no presenter, then with a presenter that has no expanded item;
        // the test only requires that neither throws.
        click(toolbar, 6);
        toolbar.P = new ExpandedItemPresenter();
        click(toolbar, 6);
        toolbar.P.expandedItem = new ExpandableItem();
        toolbar.P.expandedItem.expanded = true;
        // Action 7 collapses the presenter's expanded item.
        click(toolbar, 7);
        assertFalse(toolbar.P.expandedItem.expanded);
    }

    /**
     * Proxy that records each call as the method name followed by its first argument and returns
     * null, so it fits only calls that take an argument and return nothing.
     */
    static WindowInsetsController recording(List<Object> calls) {
        return (WindowInsetsController) Proxy.newProxyInstance(WindowInsetsController.class.getClassLoader(),
                new Class<?>[]{WindowInsetsController.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + args[0]);
                    return null;
                });
    }

    @Test
    public void windowControllersSetAndClearBarFlagsAndShowKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        Delegate keyboard = new Delegate(field, 0);
        LightNavigationBarController controller = new LightNavigationBarController(window, new Delegate(keyboard, 0));

        // Worked trace: starting from 0x4, light status bars add 0x2000 and light navigation bars
        // add 0x10, giving 0x2014; clearing them removes each bit again and leaves 0x4 untouched.
        decor.setSystemUiVisibility(0x4);
        window.addFlags(0x04000000 | 0x08000000);
        controller.setLightStatusBars(true);
        controller.setLightNavigationBars(true);
        assertEquals(0x4 | 0x2000 | 0x10, decor.getSystemUiVisibility());
        // Setting light bars also clears the 0x04000000 and 0x08000000 window flags added above
        // and sets the Integer.MIN_VALUE bit, which stays set after the light flags are cleared.
        assertEquals(Integer.MIN_VALUE, window.getAttributes().flags & (Integer.MIN_VALUE | 0x04000000 | 0x08000000));
        controller.setLightStatusBars(false);
        assertEquals(0x4 | 0x10, decor.getSystemUiVisibility());
        controller.setLightNavigationBars(false);
        assertEquals(0x4, decor.getSystemUiVisibility());
        assertEquals(Integer.MIN_VALUE, window.getAttributes().flags & Integer.MIN_VALUE);

        InputMethodManager keyboards = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        ((LegacyWindowController) controller).showIme();
        assertTrue(shadowOf(keyboards).isSoftInputVisible());

        List<Object> own = new ArrayList<>();
        List<Object> viewOwn = new ArrayList<>();
        // ImeInsetsController tries its own insetsController first, then its view's controller,
        // and finally the input method manager; each stage below removes one source.
        ImeInsetsController ime = new ImeInsetsController(field, 0);
        ime.view = new View(activity) {
            @Override
            public WindowInsetsController getWindowInsetsController() {
                return recording(viewOwn);
            }
        };
        ime.insetsController = recording(own);
        ime.show();
        assertEquals(List.of("show" + WindowInsets.Type.ime()), own);
        assertTrue(viewOwn.isEmpty());
        ime.insetsController = null;
        ime.show();
        assertEquals(List.of("show" + WindowInsets.Type.ime()), viewOwn);

        // Hides the keyboard first, so the last assertion proves that the view-less show reached
        // the input method manager.
        keyboards.hideSoftInputFromWindow(field.getWindowToken(), 0);
        assertFalse(shadowOf(keyboards).isSoftInputVisible());
        ime.view = null;
        ime.show();
        assertTrue(shadowOf(keyboards).isSoftInputVisible());
    }
}
