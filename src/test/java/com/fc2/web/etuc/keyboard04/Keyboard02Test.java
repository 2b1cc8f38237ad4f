/*
 * Robolectric tests that check the Keyboard02 input-method service end to end. They check that the
 * package manager finds it as an input method, that its input view is a KeyboardView with a fixed
 * row of key codes, and that pressing each key sends the matching key events. The startInput
 * helper must run before any onKey call so the service has a recording connection to send to.
 */
package com.fc2.web.etuc.keyboard04;

import static android.view.KeyEvent.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Keyboard02Test {

    /**
     * JUnit makes a new test instance per test method, so each test starts with an empty list.
     */
    private final List<KeyEvent> sent = new ArrayList<>();

    /** Creates the service and starts input on a connection that records the key events it is sent. */
    private Keyboard02 startInput() {
        Keyboard02 service = Robolectric.buildService(Keyboard02.class).create().get();
        service.onCreateInputMethodInterface().startInput(
                new BaseInputConnection(new View(service), false) {
                    @Override public boolean sendKeyEvent(KeyEvent event) {
                        // ArrayList.add returns true, so every sent event is reported as
                        // delivered.
                        return sent.add(event);
                    }
                }, new EditorInfo());
        return service;
    }

    /**
     * The InputMethodInfo constructor parses the service's meta-data and can throw checked
     * exceptions, hence the throws clause.
     */
    @Test public void androidFindsTheKeyboard() throws Exception {
        var found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(
                new Intent(InputMethod.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        ServiceInfo service = found.get(0).serviceInfo;
        assertEquals(Keyboard02.class.getName(), service.name);
        assertEquals(Manifest.permission.BIND_INPUT_METHOD, service.permission);
        assertEquals(service.name, new InputMethodInfo(RuntimeEnvironment.getApplication(), found.get(0)).getServiceName());
    }

    @Test public void keyboardShows() {
        View view = startInput().onCreateInputView();
        assertTrue(view instanceof KeyboardView);
        // Codes are read in layout order from each key's first code, so reordering keys in the
        // layout breaks this.
        assertArrayEquals(new int[] {1, 2, 37, 38, 61, 45, 46, 44, 42, 43, 47, 48, 49, Keyboard.KEYCODE_DELETE, 32, 10},
                ((KeyboardView) view).getKeyboard().getKeys().stream().mapToInt(key -> key.codes[0]).toArray());
    }

    @Test public void eachKeySendsItsKeyEvent() {
        Keyboard02 service = startInput();
        ((KeyboardView) service.onCreateInputView()).getKeyboard().getKeys()
                .forEach(key -> service.onKey(key.codes[0], key.codes));
        int[] expected = {KEYCODE_DPAD_LEFT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_UP, KEYCODE_DPAD_DOWN, KEYCODE_EQUALS,
                KEYCODE_MINUS, KEYCODE_PERIOD, KEYCODE_COMMA, KEYCODE_STAR, KEYCODE_PLUS, KEYCODE_SLASH, KEYCODE_0,
                KEYCODE_1, KEYCODE_DEL, KEYCODE_SPACE, KEYCODE_ENTER};
        // Each key yields exactly two events, a down followed by an up.
        assertEquals(2 * expected.length, sent.size());
        for (int i = 0; i < sent.size(); i++) {
            // Two events share one key: for example i = 5 gives expected[2], KEYCODE_DPAD_UP, and
            // since 5 is odd the action must be ACTION_UP.
            assertEquals(expected[i / 2], sent.get(i).getKeyCode());
            assertEquals(i % 2 == 0 ? ACTION_DOWN : ACTION_UP, sent.get(i).getAction());
        }
    }

    @Test public void codeWithoutCaseSendsNothing() {
        // Code 50 is not among the layout's key codes, and onKey must send no event for it.
        startInput().onKey(50, new int[] {50});
        assertTrue(sent.isEmpty());
    }
}
