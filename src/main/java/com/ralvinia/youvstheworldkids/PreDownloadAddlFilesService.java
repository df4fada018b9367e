/*
 * Sets up the expansion-file downloader library's service with a licensing public key, a salt, and
 * AddlFileReceiver as its alarm receiver.
 */
package com.ralvinia.youvstheworldkids;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class PreDownloadAddlFilesService extends DownloaderService {

    public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
    public static final byte[] SALT = new byte[] {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
	@Override
	public String getPublicKey() {
		return BASE64_PUBLIC_KEY;
	}
	@Override
	public byte[] getSALT() {
		return SALT;
	}
	@Override
	public String getAlarmReceiverClassName() {
		// The library's alarm wakes AddlFileReceiver, which restarts this service when needed.
		return AddlFileReceiver.class.getName();
	}
}
