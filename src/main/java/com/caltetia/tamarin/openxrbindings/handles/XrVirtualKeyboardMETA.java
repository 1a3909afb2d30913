/*
 * A virtual keyboard the runtime shows to the user.
 */
package com.caltetia.tamarin.openxrbindings.handles;

public class XrVirtualKeyboardMETA extends Handle {

    public XrVirtualKeyboardMETA(long rawHandle) {
        super(rawHandle);
    }
}
