// Stand-in for ColorPicker's com.flask.colorpicker.OnColorSelectedListener: told each colour the
// user taps.
package com.flask.colorpicker;

public interface OnColorSelectedListener {

    void onColorSelected(int selectedColor);
}
