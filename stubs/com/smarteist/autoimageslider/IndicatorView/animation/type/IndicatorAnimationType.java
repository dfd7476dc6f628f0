/*
 * Stand-in for the page indicator animations of the auto image slider library (not served). The
 * stand-in draws no indicator, so the choice is only kept.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
