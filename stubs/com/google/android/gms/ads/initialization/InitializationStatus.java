/*
 * Stand-in for the Google Mobile Ads SDK (not served here): it serves no ad.
 */
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the SDK's interface declares getAdapterStatusMap.
 */
public interface InitializationStatus {
}
