// Stand-in for the BoomMenu widget (not served by any registry here): a menu entry's text, sub text,
// colour and listener.
package com.nightonke.boommenu.BoomButtons;

public class HamButton {
    public static class Builder {
        public String text;
        public String subText;
        public int color;
        public OnBMClickListener listener;

        public Builder normalText(String text) {
            this.text = text;
            return this;
        }

        public Builder subNormalText(String subText) {
            this.subText = subText;
            return this;
        }

        public Builder normalColor(int color) {
            this.color = color;
            return this;
        }

        public Builder listener(OnBMClickListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
