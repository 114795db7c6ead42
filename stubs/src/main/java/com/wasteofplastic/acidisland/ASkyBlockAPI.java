// Stand-in for AcidIsland's API: the same calls as ASkyBlock's, over its own islands.
package com.wasteofplastic.acidisland;

public class ASkyBlockAPI extends com.wasteofplastic.askyblock.ASkyBlockAPI {
    static ASkyBlockAPI instance = new ASkyBlockAPI();

    public static ASkyBlockAPI getInstance() {
        return instance;
    }
}
