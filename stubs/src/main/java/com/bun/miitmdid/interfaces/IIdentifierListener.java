// Stand-in for com.bun.miitmdid.interfaces.IIdentifierListener (MSA OAID SDK, vendor aar, not served).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
