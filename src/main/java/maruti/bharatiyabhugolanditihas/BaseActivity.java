/*
 * Base activity whose getActivity returns the activity itself, for use from listeners inside
 * subclasses.
 */
package maruti.bharatiyabhugolanditihas;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public Activity getActivity() {
        return BaseActivity.this;
    }
}
