/*
 * Stand-in for the page transforms of the auto image slider library (not served). The stand-in
 * turns pages without a transform, so the choice is only kept.
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
