/*
 * Reads the bundled asset servicestock_table.json as UTF-8 text through the app context and parses
 * it with GsonUtils into a StockNetBean, which the stock table service uses to fill an empty
 * database.
 */
package com.calnetor.iia.servicestock.service.stocktable;

import android.content.res.AssetManager;

import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.parse.GsonUtils;
import com.calnetor.iia.servicestock_api.bean.StockNetBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 制定默认码表缓存类
 */
public class DefaultTableJsonHandler {

    public StockNetBean getDefault() {

        try {
            AssetManager assets = Utils.getContext().getAssets();
            InputStreamReader inputReader = new InputStreamReader(assets.open("servicestock_table.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String result = "";
            while ((line = bufReader.readLine()) != null) {
                // The lines are joined without their line breaks before the whole text is parsed.
                result += line;
            }

            bufReader.close();
            inputReader.close();
            return GsonUtils.changeGsonToBean(result,StockNetBean.class);
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure the caller gets null, and insertDataToDb ignores a null bean, so
            // nothing is written.
            return null;
        }
    }
}
