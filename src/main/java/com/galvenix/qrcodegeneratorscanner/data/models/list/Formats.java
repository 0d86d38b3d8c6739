package com.galvenix.qrcodegeneratorscanner.data.models.list;

/**
 * Integer codes for barcode symbologies, from 0 for QR_CODE to 7 for UPC_A.
 */
public interface Formats {
    int QR_CODE = 0;
    int EAN_8 = 1;
    int EAN_13 = 2;
    int CODE_39 = 3;
    int CODE_93 = 4;
    int CODE_128 = 5;
    int UPC_E = 6;
    int UPC_A = 7;
}
