// Stand-in for com.aigestudio.wheelpicker.model.City (WheelPicker 1.1.3): a city of a Province,
// with its areas, as serialized in the asset RegionJsonData.dat.
package com.aigestudio.wheelpicker.model;

import java.io.Serializable;
import java.util.List;

public class City implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public List<String> area;
}
