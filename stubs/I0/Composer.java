/* Stand-in for Compose (androidx.compose.runtime.Composer) under another name: the same one composer; inserting and
   compoundKeyHash follow the open group. */
package I0;

public class Composer extends o_2 {
    public boolean inserting;
    public int compoundKeyHash;

    protected Composer(standin.compose.ComposeHost host) {
        super(host);
    }

    @Override
    protected void publish() {
        super.publish();
        inserting = isInserting();
        compoundKeyHash = keyHash();
    }
}
