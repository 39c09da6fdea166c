// Stand-in for net.lucode.hackware.magicindicator.abs.IPagerNavigator (MagicIndicator 1.7.0,
// JitPack com.github.hackware1993:MagicIndicator): what a MagicIndicator drives; navigators that are
// Views are shown inside it.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
