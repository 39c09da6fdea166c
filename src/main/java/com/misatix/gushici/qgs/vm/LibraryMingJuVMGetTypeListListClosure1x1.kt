/*
 * Gson type token that captures ArrayList<PoemTagResp.Tag>, so lists deserialize with their
 * element type kept.
 */
package com.misatix.gushici.qgs.vm

import com.google.gson.reflect.TypeToken
import com.misatix.gushici.qgs.bean.resp.PoemTagResp

import java.util.ArrayList

class LibraryMingJuVMGetTypeListListClosure1x1 : TypeToken<ArrayList<PoemTagResp.Tag>>()
