// Stand-in for ruler-picker's RulerValuePickerListener (com.kevalpatel2106.rulerpicker, not served here).
package com.kevalpatel2106.rulerpicker;

public interface RulerValuePickerListener {

    /** The value the ruler settled on (end of a drag, or a selectValue call). */
    void onValueChange(int selectedValue);

    /** The value under the indicator while the ruler is being dragged. */
    void onIntermediateValueChange(int selectedValue);
}
