package storage;

import app.di.ProviderFactory;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's key-value store, MMKV.defaultMMKV(), taken on first use (after MMKV.initialize).
 */
public final class MmkvProvider {

    public static final Lazy<MMKV> mmkv = LazyKt.lazy(new ProviderFactory(3));
}
