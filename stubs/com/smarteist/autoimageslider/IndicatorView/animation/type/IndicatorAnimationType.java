package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * Stand-in for the image slider library's indicator animation types (com.smarteist
 * autoimageslider, not served): WORM, the one the code uses, stretches the selected dot toward the
 * next one while a page moves.
 */
public enum IndicatorAnimationType {
    WORM
}
