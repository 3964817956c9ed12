package cn.norrovia.reflecter;

/**
 * Receives the SDK's responses as a JSON string. NorroViaManager.init is given this listener.
 */
public interface NorroViaListener {
    void onResponse(String jsonResponse);
}
