// Stand-in for the BoomMenu widget (not served by any registry here): how the button's pieces lie.
package com.nightonke.boommenu.Piece;

public enum PiecePlaceEnum {
    HAM_3
}
