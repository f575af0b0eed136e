// Stand-in for the BoomMenu widget (not served by any registry here): how the opened entries lie.
package com.nightonke.boommenu.BoomButtons;

public enum ButtonPlaceEnum {
    HAM_3
}
