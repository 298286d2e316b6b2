// Stand-in for the Pangle novel SDK (com.bytedance.novel.pangolin): hears the init result.
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {

    void onInitComplete(boolean success);
}
