package com.sydarix.miwanland.widget.rockerview;

/**
 * Direction a JoystickView reports; NO when there is none.
 */
public enum Direction {
    UP, DOWN, LEFT, RIGHT, NO
}
