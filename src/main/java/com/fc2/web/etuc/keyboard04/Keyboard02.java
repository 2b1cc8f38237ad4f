/*
 * Runs as an on-screen input method: it loads a key layout from an XML resource, shows it in an
 * inflated KeyboardView, and turns each tapped key into a simulated hardware key press. The
 * framework calls onInitializeInterface to build the Keyboard, then onCreateInputView attaches it
 * to the view and registers this service as its listener, so key taps arrive in onKey. onKey maps
 * each layout code to a KeyEvent code and sends a down and up pair to the focused editor; the
 * other listener callbacks do nothing.
 */
package com.fc2.web.etuc.keyboard04;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;

public class Keyboard02 extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    private KeyboardView mInputView;
    /**
     * Built in onInitializeInterface and handed to each input view created afterwards, so
     * onCreateInputView depends on it already being set.
     */
    private Keyboard keyboard;

    @Override public void onInitializeInterface() {
        keyboard = new Keyboard(this, R.xml.keyboard);
    }

    @Override public View onCreateInputView() {
        // The cast needs the root of the main layout to be a KeyboardView; with a null parent, the
        // framework attaches the returned view itself.
        mInputView = (KeyboardView) getLayoutInflater().inflate(R.layout.main, null);
        // Registering this service routes key taps to onKey; without it the keys are drawn but
        // produce no input.
        mInputView.setOnKeyboardActionListener(this);
        mInputView.setKeyboard(keyboard);
        return mInputView;
    }


    /**
     * Only primaryCode decides the result and keyCodes is unused; any code not listed in the
     * switch sends nothing. Codes 1, 2, 37 and 38 are arrow codes chosen by the layout, while the
     * punctuation, digit, space and enter cases use the character's ASCII value, for example 61 is
     * '=' and becomes KEYCODE_EQUALS.
     */
    @Override public void onKey(int primaryCode, int[] keyCodes) {
                // Maps the layout's key codes to hardware key events
                switch(primaryCode){
                    case 1:            //left                      21
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_LEFT );
                        break;
                    case 2:            //right                     22
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_RIGHT );
                        break;
                    case 37:           //up                        19
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_UP);
                        break;
                    case 38:           //down                      20
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_DOWN );
                        break;

                    case 61:            //=   equals               70
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_EQUALS );
                        break;
                    case 45:            //-   minus                69
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_MINUS );
                        break;
                    case 46:            //.   period               56
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_PERIOD );
                        break;
                    case 44:            //,   comma              55
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_COMMA);
                        break;
                    case 42:            //*   star               17
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_STAR);
                        break;
                    case 43:            //+   plus               81
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_PLUS );
                        break;
                    case 47:            // /   slash             76
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_SLASH );
                        break;
                    case 48:            //0   0
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_0 );
                        break;
                    case 49:            //1   1
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_1 );
                        break;


                    // Keyboard.KEYCODE_DELETE is the framework's negative code for the delete key
                    // and is sent on as a backspace press.
                    case Keyboard.KEYCODE_DELETE:
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
                        break;

                    case 32:         //SPC
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_SPACE  );
                        break;

                    case 10:         //ENT
                        sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER  );
                        break;

                }
    }
    /**
     * Keys whose layout entry supplies text instead of a code are delivered here, and this method
     * produces no input for them.
     */
    @Override public void onText(CharSequence text) {     }
    @Override public void swipeLeft() {     }
    @Override public void swipeRight() {    }
    @Override public void swipeDown() {     }
    @Override public void swipeUp() {   }
    @Override public void onPress(int primaryCode) {    }
    @Override public void onRelease(int primaryCode) {    }
}
