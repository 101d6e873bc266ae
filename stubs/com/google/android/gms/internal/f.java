// Stand-in for com.google.android.gms.internal.f: the state BitslicePermutation.transform reads and writes, one long per field.
package com.google.android.gms.internal;

public final class f {
    public long fY, fZ, gA, gB, gC, gD, gE, gF, gG, gH, gI, gJ, gK, gL, gM, gN;
    public long gO, gP, gQ, gR, gS, gT, gU, gV, gW, gX, gY, gZ, ga, gb, gc, gd;
    public long ge, gf, gg, gh, gi, gj, gk, gl, gm, gn, go, gp, gq, gr, gs, gt;
    public long gu, gw, gx, gz, hA, hB, hC, hD, hE, hF, hG, hH, hJ, hK, hL, hM;
    public long hN, hO, hP, hQ, hR, hS, hT, hU, hV, hW, hX, hY, ha, hb, hc, hd;
    public long he, hf, hg, hh, hi, hj, hk, hl, hm, hn, ho, hp, hq, hr, hs, ht;
    public long hu, hv, hw, hx, hy, hz, iA, iB, iC, iD, iE, iF, iG, iH, iI, iJ;
    public long iK, iL, iM, iN, iO, iP, iQ, iR, iS, iT, iW, iX, iY, iZ, ia, ib;
    public long ic, id, ie, if__2, ig, ih, ii, ij, ik, il, im, in, io, ip, iq, ir;
    public long is, it, iu, iv, iw, ix, iy, iz, ja, jb, jc, jd, je, jf, jg, jh;
}
