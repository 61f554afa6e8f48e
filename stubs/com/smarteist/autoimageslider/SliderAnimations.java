package com.smarteist.autoimageslider;

/**
 * Stand-in for the image slider library's page transformations (com.smarteist autoimageslider,
 * not served): SIMPLETRANSFORMATION, the one the code uses, is the pager's own plain slide.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
