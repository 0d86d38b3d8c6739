package androidx.recyclerview.widget;

/** RecyclerView.Adapter under R8's name. */
public abstract class I_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
