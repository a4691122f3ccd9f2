#!/usr/bin/env python3
"""Writes <build dir>/res-public/values/public.xml (aapt.sh hands it to aapt first): the numeric resource ids that the code names keep their values.

Sources: the library R classes in the tree (cz.privemex.R, com.zallerio.recyclerlibrary.R, ...), whose values the
library code compiles in, and the ids that @OnClick lists and two ViewBinders name by number (NUMBERED below, each
matched to its name by the ViewBinder that binds the click and by the names' alphabetical order).
aapt v1 wants attr as the first type (0x7f01), so attrs keep their entry but move from type 0x04 to 0x01; the
library R classes say so too. Only resources that exist (in src/main/res or an AAR's res) are pinned.
Usage: public.py <project dir> <build dir>
"""
import glob, os, re, sys

NUMBERED = {
    'dau_txt_sure': 2131296740, 'idt_txt_close': 2131297269,  # MutiItemDialog$$ViewBinder
    'btn_add': 2131296495, 'tv_cancel': 2131298972,  # MultiSelectItemBottomDialog$$ViewBinder
    # VipCustomerDetailActivity
    'btn_call_phone': 2131296513, 'iv_eye_ck': 2131297637, 'iv_vip': 2131297740, 'layout_jfye': 2131297860,
    'title_btn_left': 2131298871, 'title_btn_right': 2131298872, 'tv_vip_account_balance': 2131299512,
    'tv_vip_info': 2131299514, 'tv_vip_room_nights': 2131299516, 'tv_vip_topup': 2131299517,
    'txt_account_jf': 2131299585, 'txt_account_ye': 2131299586, 'txt_account_yjs': 2131299587,
    'txt_czye': 2131299642, 'txt_jys_txt': 2131299717, 'txt_zs_ye': 2131299888, 'txt_zsye_des': 2131299889,
    # RestaurantManageActivity
    'calender_left_button': 2131296619, 'calender_right_button': 2131296621, 'fj_calender_button': 2131297038,
    'img_right': 2131297340, 'more_menu': 2131298305, 'tv_bottom_center': 2131298961, 'tv_bottom_right': 2131298966,
    # OwnerCustomerDetailActivity
    'focm_lv_passport': 2131297108, 'iv_id_card_edit': 2131297695, 'iv_id_card_photo': 2131297698,
    # SheshiItemDetailAcitivity
    'order_layout': 2131298343,
}
LIBRARY_R = ['cz/privemex/R.java', 'com/zallerio/recyclerlibrary/R.java', 'com/smarx/notchlib/R.java',
             'com/sj/emoji/R.java', 'com/google/android/gms/base/R.java', 'com/google/android/gms/appindexing/R.java']


def existing(base, out):
    have = {}
    dirs = [os.path.join(base, 'src/main/res')] + glob.glob(os.path.join(out, 'aar/*/res'))
    for d in dirs:
        for f in glob.glob(os.path.join(d, '*/*')):
            folder = os.path.basename(os.path.dirname(f)).split('-')[0]
            if folder == 'values':
                s = open(f, encoding='utf-8', errors='replace').read()
                for tag, name in re.findall(r'<(\w+)[^>]*?\bname="([\w.]+)"', s):
                    kind = {'item': None, 'declare-styleable': None, 'string-array': 'array',
                            'integer-array': 'array', 'public': None}.get(tag, tag)
                    if tag == 'item':
                        m = re.search(r'<item[^>]*name="%s"[^>]*type="(\w+)"|<item[^>]*type="(\w+)"[^>]*name="%s"'
                                      % (re.escape(name), re.escape(name)), s)
                        kind = (m.group(1) or m.group(2)) if m else None
                    if kind: have[(kind, name.replace('.', '_'))] = name
            else:
                name = os.path.splitext(os.path.splitext(os.path.basename(f))[0])[0]
                have[(folder, name)] = name
            if folder == 'layout' and f.endswith('.xml'):
                for name in re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8', errors='replace').read()):
                    have[('id', name)] = name
    return have


def main():
    base, out = sys.argv[1], sys.argv[2]
    have = existing(base, out)
    pins = {}
    for rel in LIBRARY_R:
        s = open(os.path.join(base, 'src/main/java', rel), encoding='utf-8').read()
        for cls in re.finditer(r'static final class (\w+) \{(.*?)\n\s*(?:private \w+\(\) \{\}\s*)?\}', s, re.S):
            kind = cls.group(1)
            for name, value in re.findall(r'int (\w+) *= *(0x[0-9a-fA-F]+|\d+);', cls.group(2)):
                pins[(kind, name)] = int(value, 0)
    for name, value in NUMBERED.items():
        pins[('id', name)] = value
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Made by src/build/public.py: the resource ids that the code names by number keep their values. -->',
             '<resources>']
    for (kind, name), value in sorted(pins.items(), key=lambda p: p[1]):
        if (kind, name) not in have:
            continue
        if kind == 'attr':
            value = (value & 0xff00ffff) | 0x00010000
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, have[(kind, name)], value))
    lines.append('</resources>')
    os.makedirs(os.path.join(out, 'res-public/values'), exist_ok=True)
    open(os.path.join(out, 'res-public/values/public.xml'), 'w').write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    main()
