// Stand-in for the BoomMenu widget (not served by any registry here): the kinds of menu buttons.
package com.nightonke.boommenu;

public enum ButtonEnum {
    Ham
}
