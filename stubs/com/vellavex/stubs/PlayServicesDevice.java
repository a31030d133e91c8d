// Stand-in for Google Play services on the device: every API call that a Play services client
// writes to the service is accepted, as the service does for the SMS User Consent request.
// Applied with @Config(shadows = PlayServicesDevice.class).
package com.vellavex.stubs;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApi.class)
public class PlayServicesDevice {
  @Implementation
  protected <TResult, A extends Api.AnyClient> Task<TResult> doWrite(TaskApiCall<A, TResult> call) {
    return Tasks.forResult(null);
  }
}
