package com.unicom.shield;

import android.app.Application;

/**
 * Stand-in for China Unicom's application wrapper, which no registry serves: a plain Application.
 */
public class UnicomApplicationWrapper extends Application {
}
