package app.text;

public final class ByteTableData {
    public static final String EMPTY3 = "";
}
