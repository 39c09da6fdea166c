// Stand-in for com.bun.miitmdid.interfaces.IdSupplier (MSA OAID SDK, vendor aar, not served).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();
}
