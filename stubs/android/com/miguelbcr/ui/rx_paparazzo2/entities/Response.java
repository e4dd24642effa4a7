// Stand-in for com.miguelbcr.ui.rx_paparazzo2.entities.Response of RxPaparazzo 2 (miguelbcr), which
// no reachable registry serves: the result of a camera or gallery request for the UI T.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Response<T, D> {
    private final D data;
    private final int resultCode;

    public Response(D data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    public int resultCode() {
        return resultCode;
    }

    public D data() {
        return data;
    }
}
