package Y5;

/** The scheduled task's side that is told the task's outcome. */
public final class LNBLI$ZRJWC {
    public final L.ZRJWC this$0;

    public LNBLI$ZRJWC(L.ZRJWC completion) {
        this.this$0 = completion;
    }
}
