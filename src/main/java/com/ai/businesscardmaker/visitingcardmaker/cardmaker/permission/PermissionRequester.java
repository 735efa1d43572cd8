/*
 * request captures the permission names; subscribe checks each one and either answers true at once
 * or registers a one-off launcher with the activity's result registry, launches the system prompt
 * and answers from its result. Each registration gets its own key from a static counter and
 * removes itself when the result arrives, so repeated requests do not collide. Both paths answer
 * through deliver, which logs any exception the callback throws.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.permission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Asks for runtime permissions and hands the answer on as one Boolean: true only when every
 * permission asked for is granted. Permissions already granted answer at once, without a prompt.
 */
public class PermissionRequester {
    /**
     * Shared by all instances so keys stay distinct within the process, e.g. permission_request_0,
     * then permission_request_1.
     */
    private static int requestCount;
    private final ComponentActivity activity;

    public PermissionRequester(ComponentActivity activity) {
        this.activity = activity;
    }

    public Request request(String... permissions) {
        return new Request(permissions);
    }

    /** Receives the answer; an exception it throws is logged. */
    public interface Callback {
        void accept(Boolean granted) throws Exception;
    }

    public class Request {
        private final String[] permissions;
        private ActivityResultLauncher<String[]> launcher;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        /** Asks for the permissions that are not granted yet, then calls the callback once. */
        public void subscribe(Callback callback) {
            boolean granted = true;
            for (String permission : permissions) {
                // Every permission is checked even after one fails; a single missing grant is
                // enough to need the prompt.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                deliver(callback, true);
                return;
            }
            // This form of register takes no lifecycle owner, so it can be called at any time but
            // must be unregistered by hand, which the result callback does first.
            launcher = activity.getActivityResultRegistry().register("permission_request_" + (requestCount++),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher.unregister();
                        // An empty result, as when the request is cancelled, counts as denied;
                        // otherwise one false is enough.
                        deliver(callback, !result.isEmpty() && !result.containsValue(false));
                    });
            // All names are passed, granted ones included; the system reports those as granted
            // without asking again.
            launcher.launch(permissions);
        }

        private void deliver(Callback callback, boolean granted) {
            try {
                callback.accept(granted);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
