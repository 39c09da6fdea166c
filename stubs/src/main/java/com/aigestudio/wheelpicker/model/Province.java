// Stand-in for com.aigestudio.wheelpicker.model.Province (WheelPicker 1.1.3): a province of the
// serialized region list in the asset RegionJsonData.dat (read with ObjectInputStream).
package com.aigestudio.wheelpicker.model;

import java.io.Serializable;
import java.util.List;

public class Province implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public List<City> city;
}
