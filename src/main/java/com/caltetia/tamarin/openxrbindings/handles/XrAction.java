/*
 * An action an application reads input from or sends haptic output to.
 */
package com.caltetia.tamarin.openxrbindings.handles;

public class XrAction extends Handle {

    public XrAction(long rawHandle) {
        super(rawHandle);
    }
}
