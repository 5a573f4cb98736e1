package app.usb;

/**
 * 연결 변화 상태 변경 감지 리스너
 *
 */
public interface ConnectionListener {

    /**
     * May be called again with the same value as before.
     */
    void onConnectionChanged(final boolean isConnected);
}
