package fever;

import com.ixtedex.shorttv.series.s_log.db.LogEntity;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The kind decides both the behaviour and the payload type. Kind 0 holds a Request, kind 1 a
 * String, and any other kind a List of LogEntity.
 */
public final class RequestCallback implements Callback, RequestHandler {
    public final Object payload;
    public final int kind;

    public RequestCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {

            // Re-sends the same Request with RetryCallback(0). The retry therefore does not come
            // back here and loop. The built message only goes through a null check.
            case 0 -> {
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(e, "e");
                NullChecks.checkNotNullParameter(("Area Check Failed , retry it again once--> " + e), "logString");
                Request request = (Request) payload;
                Call result = NetworkClient.client.newCall(request);
                result.enqueue(new RetryCallback(0));
            }
            case 1 -> {
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(e, "e");
                // A network failure for kind 1 is turned into a log entry for the payload,
                // inserted on the background scope.
                CoroutineLauncher.launch(NullChecks.createScope(CoroutineDispatchers.background), null, 0, new InsertLogEntryJob((String) payload, null), 3);
                return;
            }
            default -> {
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(e, "e");
                String msg = e.getMessage();
                NullChecks.checkNotNullParameter(("Upload failed " + msg), "logString");
            }

        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {

            case 0:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(response, "response");
                NetworkClient.handleResponse(NetworkClient.instance, response);
                return;

            case 1: {
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(response, "response");
                int status = response.code();
                ResponseBody body = response.body();
                NullChecks.checkNotNullParameter(("logInstall status " + status), "logString");
                // The body can be read only once. A null body shows up as "null" in the message.
                String string = (body != null) ? body.string() : null;
                String message = response.message();
                NullChecks.checkNotNullParameter(("logInstall status " + string), "logString");
                NullChecks.checkNotNullParameter(("logInstall status " + message), "logString");
                // Only status 200 counts as sent. Any other status relaunches InstallLogTask with
                // the same payload.
                if (status == 200) {
                    SettingsStore2 store = SettingsStore2.instance;
                    KProperty property = SettingsStore2.properties[4];
                    SettingsStore2.installLogStatus.setValue(store, property, Boolean.TRUE);
                } else {
                    CoroutineLauncher.launch(NullChecks.createScope(CoroutineDispatchers.background), null, 0, new InstallLogTask((String) payload, null), 3);
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(response, "response");
                int msg = response.code();
                ResponseBody body = response.body();

                NullChecks.checkNotNullParameter(("Upload status " + msg), "logString");
                String msg1 = (body != null) ? body.string() : null;

                NullChecks.checkNotNullParameter(("Upload status " + msg1), "logString");
                String message = response.message();
                NullChecks.checkNotNullParameter(("Upload status " + message), "logString");
                // Logs are deleted only after a 200, so on any other status they stay for a later
                // upload. One important entry is enough to set the flag, and setting it again
                // changes nothing.
                if (msg == 200) {
                    List logs = (List) payload;
                    Iterator iterator = logs.iterator();

                    while (iterator.hasNext()) {
                        LogEntity entity = (LogEntity) iterator.next();
                        if (entity.isImportant()) {
                            SettingsStore2 store = SettingsStore2.instance;
                            KProperty property = SettingsStore2.properties[4];
                            SettingsStore2.installLogStatus.setValue(store, property, Boolean.TRUE);
                        }
                    }

                    CoroutineLauncher.launch(NullChecks.createScope(CoroutineDispatchers.background), null, 0, new LogDeleteCoroutine(logs, null), 3);
                }
            }
        }
    }
}
