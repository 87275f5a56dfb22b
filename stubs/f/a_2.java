/* Stand-in for an obfuscated library name: androidx.activity's ActivityResultContracts, merged: (3) RequestPermission
   (a permission name -> granted), (2) OpenMultipleDocuments (MIME types -> the chosen URIs), (false) OpenDocument
   (MIME types -> the chosen URI or null). Each hands on to the real contract. */
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class a_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract<Object, Object> contract;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public a_2(int kind) {
        switch (kind) {
            case 2:
                this.contract = (ActivityResultContract) new ActivityResultContracts.OpenMultipleDocuments();
                break;
            case 3:
                this.contract = (ActivityResultContract) new ActivityResultContracts.RequestPermission();
                break;
            default:
                throw new IllegalArgumentException("contract kind " + kind);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public a_2(boolean unused) {
        this.contract = (ActivityResultContract) new ActivityResultContracts.OpenDocument();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
