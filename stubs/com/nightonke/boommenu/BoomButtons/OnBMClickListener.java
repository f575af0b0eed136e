// Stand-in for the BoomMenu widget (not served by any registry here): told which entry was tapped.
package com.nightonke.boommenu.BoomButtons;

public interface OnBMClickListener {
    void onBoomButtonClick(int index);
}
