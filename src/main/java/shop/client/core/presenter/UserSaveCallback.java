package shop.client.core.presenter;

/**
 * Told whether the user could be saved.
 */
public interface UserSaveCallback<T> {
    void onSuccess();

    void onFailure();
}
