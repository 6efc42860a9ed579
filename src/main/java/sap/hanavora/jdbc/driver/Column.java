/*
 * Holds one result column copied out of native memory, either as plain values or as a
 * dictionary-encoded pair of lists. The constructor fixes the value types from the column
 * description. fill then reads the native buffers through JNA into boxed Java lists, and get
 * serves single rows from them, so get needs fill to have run first. clear empties the lists so
 * the column can be filled again. For a dictionary-encoded column, array holds one index per row
 * and dict holds the values those indexes point to.
 */
package sap.hanavora.jdbc.driver;

import com.sun.jna.Pointer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sap.hanavora.jdbc.driver.inproc.hlapi.IHanaVora;
import sap.hanavora.proto.Schema;

public class Column
{
    /**
     * True when array holds row indexes into dict rather than the values themselves; set once from
     * the column description.
     */
    protected boolean isDict;
    protected final Schema.VALUE_TYPE arrVT;
    protected final Class<?> arrType;
    protected final Schema.VALUE_TYPE dictVT;
    protected final Class<?> dictType;
    protected List<?> array = null;
    protected List<?> dict = null;
    /**
     * Boxed Java class for each value type; all three string kinds share String, which is how
     * buildArray and get tell text from numbers.
     */
    private static final Map<Schema.VALUE_TYPE, Class<?>> type_mapping;

    public Column(Schema.PSchema.PTable.PColumn columnInfo) {
        arrVT = columnInfo.getArrayValueType();
        arrType = type_mapping.get(arrVT);

        isDict = columnInfo.getDict();
        if(isDict) {
            dictVT = columnInfo.getDictValueType();
            dictType = type_mapping.get(dictVT);
        } else {
            dictVT = null;
            dictType = null;
        }
    }

    /**
     * Lengths arrive as longs and are narrowed to int; the dictionary is read only for
     * dictionary-encoded columns, so otherwise dict keeps whatever it held.
     */
    public void fill(IHanaVora.ColumnData columnData) {
        int arrayLen = (int)columnData.array_length;
        array = buildArray(columnData.array_ptr, arrVT, arrayLen);

        if(isDict) {
            int dict_len = (int)columnData.dict_length;
            dict = buildArray(columnData.dict_ptr, dictVT, dict_len);
        }
    }

    /**
     * Empties the lists in place rather than dropping them, so a get between clear and the next
     * fill finds no rows.
     */
    public void clear() {
        if (dict != null) {
            dict.clear();
        }
        if (array != null) {
            array.clear();
        }

    }

    /**
     * A dictionary-encoded column reports the dictionary's value type, since that is what get
     * hands back for it.
     */
    public Class<?> getDataType() {
        return (isDict ? dictType : arrType);
    }

    /**
     * The string test goes through type_mapping so all three string kinds share one branch, while
     * numbers are matched by code; a type matching no branch yields null. JNA copies the native
     * data into Java arrays, so the lists do not point at native memory.
     */
    private List<?>  buildArray(Pointer pointer, Schema.VALUE_TYPE valueType, int arrayLen) {
        List<?>  arrOut = null;
        int vtCode = valueType.getNumber();

        if(type_mapping.get(valueType).equals(String.class)) {
            List<String> temp = new ArrayList<String>();
            // Reads arrayLen native string pointers; String.valueOf turns a null entry into the
            // text "null".
            String[] temp_str = pointer.getStringArray(0, arrayLen);
            for (int i = 0; i < arrayLen; ++i) {
                temp.add(String.valueOf(temp_str[i]));
            }
            arrOut = temp;
        } else if (vtCode == Schema.VALUE_TYPE.VT_INT8_VALUE) {
            List<Byte> temp = new ArrayList<Byte>();
            byte[] temp_byte = pointer.getByteArray(0, arrayLen);
            for (int i = 0; i < arrayLen; ++i) {
                temp.add(temp_byte[i]);
            }
            arrOut = temp;
        } else if (vtCode == Schema.VALUE_TYPE.VT_INT16_VALUE) {
            List<Short> temp = new ArrayList<Short>();
            short[] temp_short = pointer.getShortArray(0, arrayLen);
            for (int i = 0; i < arrayLen; ++i) {
                temp.add(temp_short[i]);
            }
            arrOut = temp;
        } else if (vtCode == Schema.VALUE_TYPE.VT_INT32_VALUE) {
            List<Integer> temp = new ArrayList<Integer>();
            int[] temp_int = pointer.getIntArray(0, arrayLen);
            for (int i = 0; i < arrayLen; ++i) {
                temp.add(temp_int[i]);
            }
            arrOut = temp;
        } else if (vtCode == Schema.VALUE_TYPE.VT_INT64_VALUE) {
            List<Long> temp = new ArrayList<Long>();
            long[] temp_long = pointer.getLongArray(0, arrayLen);
            for (int i = 0; i < arrayLen; ++i) {
                temp.add(temp_long[i]);
            }
            arrOut = temp;
        } else if (vtCode == Schema.VALUE_TYPE.VT_FLOAT_VALUE) {
            List<Float> temp = new ArrayList<Float>();
            float[] temp_float = pointer.getFloatArray(0, arrayLen);
            for (int i = 0; i < arrayLen; ++i) {
                temp.add(temp_float[i]);
            }
            arrOut = temp;
        } else if (vtCode == Schema.VALUE_TYPE.VT_DOUBLE_VALUE) {
            List<Double> temp = new ArrayList<Double>();
            double[] temp_double = pointer.getDoubleArray(0, arrayLen);
            for (int i = 0; i < arrayLen; ++i) {
                temp.add(temp_double[i]);
            }
            arrOut = temp;
        }

        return arrOut;
    }

    // Returns null if the requested type matches neither the column type nor String
    public <T> T get(int rowIdx, Class<T> clazz) {
        T ret = null;

        // The requested class must equal the column class exactly, so asking for Object or Number
        // returns null. Example: array [2, 0] and dict ["a", "b", "c"] give get(0, String.class) =
        // dict.get(2) = "c"; the index is parsed from the array value's text, so any integer index
        // type works.
        if (isDict) {
            if (dictType.equals(clazz)) {
                ret = (T) dict.get(Integer.valueOf(array.get(rowIdx).toString()));
            } else if (clazz.equals(String.class)) {

                ret = (T) dict.get(Integer.valueOf(array.get(rowIdx).toString())).toString();
            }
        } else {
            if (arrType.equals(clazz)) {
                ret = (T) array.get(rowIdx);
            } else if (clazz.equals(String.class)) {
                ret = (T) array.get(rowIdx).toString();
            }
        }

        return ret;
    }

    static {
        Map<Schema.VALUE_TYPE, Class<?>> temp = new HashMap<>();
        temp.put(Schema.VALUE_TYPE.VT_INT8, Byte.class);
        temp.put(Schema.VALUE_TYPE.VT_INT16, Short.class);
        temp.put(Schema.VALUE_TYPE.VT_INT32, Integer.class);
        temp.put(Schema.VALUE_TYPE.VT_INT64, Long.class);
        temp.put(Schema.VALUE_TYPE.VT_DOUBLE, Double.class);
        temp.put(Schema.VALUE_TYPE.VT_FLOAT, Float.class);
        temp.put(Schema.VALUE_TYPE.VT_FIXED_STRING, String.class);
        temp.put(Schema.VALUE_TYPE.VT_VAR_STRING, String.class);
        temp.put(Schema.VALUE_TYPE.VT_VAR_OFFSET_STRING, String.class);
        temp.put(null, null);
        type_mapping = Collections.unmodifiableMap(temp);
    }
}
